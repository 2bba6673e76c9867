package com.dornedex.data.model.base

/**
 * Texts of the app's error models (NetworkError, GeneralError, EmptyError, MaintenanceError);
 * DeviceRepositoryImpl.clearCache sets them from the app's strings in the current locale.
 */
object ErrorTexts {
    var internetTitle = "Нет соединения"
    var internetMessage = "Проверьте подключение к интернету и попробуйте снова"
    var internetButton = "Повторить"
    var somethingWrongTitle = "Что-то пошло не так"
    var somethingWrongMessage = "Попробуйте ещё раз чуть позже"
    var somethingWrongButton = "Повторить"
    var maintenanceTitle = "Технические работы"
    var maintenanceMessage = "Приложение скоро снова будет доступно"
    var maintenanceButton = "Обновить"
}
