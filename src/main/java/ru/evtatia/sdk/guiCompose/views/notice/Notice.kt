package ru.evtatia.sdk.guiCompose.views.notice

/** A notice shown by [NoticeService]; its type picks the snackbar's look. */
internal object Notice {
    enum class Type { NORMAL }
}
