package androidx.compose.foundation.layout

/**
 * Texts of the app's error models (NetworkError, GeneralError, EmptyError, MaintenanceError);
 * DeviceRepositoryImpl.clearCache sets them from the app's strings in the current locale.
 */
object y {
    var a = "Нет соединения"
    var b = "Проверьте подключение к интернету и попробуйте снова"
    var c_3 = "Повторить"
    var d = "Что-то пошло не так"
    var e = "Попробуйте ещё раз чуть позже"
    var f = "Повторить"
    var g = "Технические работы"
    var h = "Приложение скоро снова будет доступно"
    var i = "Обновить"
}
