/*
 * Holds a ResourcesRepository; the class declares no other members.
 */
package com.dornedex.presentation.order.payment.success

import com.dornedex.domain.repository.ResourcesRepository

class OrderInfoResources(
  val resourcesRepository: ResourcesRepository
)
