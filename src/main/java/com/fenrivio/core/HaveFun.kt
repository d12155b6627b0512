/*
 * Declares the HaveFun singleton object, which holds no members of its own.
 */
package com.fenrivio.core

object HaveFun
