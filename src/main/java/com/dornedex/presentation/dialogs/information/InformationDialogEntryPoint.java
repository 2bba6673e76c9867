/*
 * Empty interface that the information dialog's component is cast to on attach.
 */
package com.dornedex.presentation.dialogs.information;

public interface InformationDialogEntryPoint {
}
