package androidx.compose.foundation.layout

/** Texts of the app's error models (NetworkError, GeneralError, EmptyError, MaintenanceError). */
object y {
    const val a = "Нет соединения"
    const val b = "Проверьте подключение к интернету и попробуйте снова"
    const val c_3 = "Повторить"
    const val d = "Что-то пошло не так"
    const val e = "Попробуйте ещё раз чуть позже"
    const val f = "Повторить"
    const val g = "Технические работы"
    const val h = "Приложение скоро снова будет доступно"
    const val i = "Обновить"
}
