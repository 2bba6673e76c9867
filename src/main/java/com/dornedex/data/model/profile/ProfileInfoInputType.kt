package com.dornedex.data.model.profile

/** The profile field an input edits. */
enum class ProfileInfoInputType {
    NAME,
    SURNAME,
    EMAIL,
    BIRTHDAY,
    SEX,
    DRESS_SIZE,
    SHOES_SIZE
}
