package com.dornedex.data.model

/** What the rate-the-app sheet shows: the stars only, the stars with the comment form, the thanks, or nothing. */
enum class RateDialogStateType { COLLAPSED, FULL, SUCCESS, HIDE }
