/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dornedex.presentation.profile.subscriptions

class SubscriptionsPlaceholder
