/*
 * Empty class whose constructor dependency injection can call without a module.
 */
package com.dornedex.presentation.dialogs

import javax.inject.Inject

internal class Destinations @Inject constructor()
