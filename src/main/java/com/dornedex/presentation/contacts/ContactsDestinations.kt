/*
 * Declares ContactsDestinations, an empty class with no members.
 */
package com.dornedex.presentation.contacts

class ContactsDestinations
