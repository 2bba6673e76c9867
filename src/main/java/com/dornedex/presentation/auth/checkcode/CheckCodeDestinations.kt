/*
 * Keeps a ResourcesRepository in a private property and declares no other members.
 */
package com.dornedex.presentation.auth.checkcode

import com.dornedex.domain.repository.ResourcesRepository

class CheckCodeDestinations(private val resourcesRepository: ResourcesRepository)
