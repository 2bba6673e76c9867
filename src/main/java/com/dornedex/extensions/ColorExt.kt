package com.dornedex.extensions

import android.content.res.ColorStateList

/**
 *  Создаёт [ColorStateList] из одного цвета.
 */
fun colorStateListOf(color: Int): ColorStateList = ColorStateList.valueOf(color)
