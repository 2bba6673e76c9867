/*
 * Declares DiModule as an empty class with no members, constructor parameters or behaviour.
 */
package com.dornedex.di

class DiModule
