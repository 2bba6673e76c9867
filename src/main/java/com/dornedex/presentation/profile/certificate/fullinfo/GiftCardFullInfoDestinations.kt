/*
 * Empty class with no members; an instance is handed to the gift card full-info view model as its
 * destinations.
 */
package com.dornedex.presentation.profile.certificate.fullinfo

class GiftCardFullInfoDestinations
