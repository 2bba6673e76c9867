package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

/** Which of the profile's sizes the size sheet is choosing. */
enum class SelectSizeLaunchStrategy {
    CLOTHES,
    SHOES
}
