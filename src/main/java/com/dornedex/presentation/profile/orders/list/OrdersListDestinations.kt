/*
 * Holds only a public ResourcesRepository reference and declares no other members.
 */
package com.dornedex.presentation.profile.orders.list

import com.dornedex.domain.repository.ResourcesRepository

class OrdersListDestinations(
    val resourcesRepository: ResourcesRepository
)
