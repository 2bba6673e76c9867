/*
 * Describes how a log list is split for sending: all, none, or chosen indices.
 */
package ru.tinkoff.core.components.log.reporter

internal sealed class BatchPlan {

    object AllLogsPlan : BatchPlan()

    object EmptyBatchPlan : BatchPlan()

    data class Partly(val indices: List<Int>, val batchSize: Int) : BatchPlan()
}
