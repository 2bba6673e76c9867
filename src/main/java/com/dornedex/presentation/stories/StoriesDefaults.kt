/*
 * Declares an empty class that StoriesViewModel takes as a constructor dependency.
 */
package com.dornedex.presentation.stories

class StoriesDefaults
