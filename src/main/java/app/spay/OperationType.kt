package app.spay

/** What an SDK operation does with the session: reads it or changes it. */
enum class OperationType { READ, WRITE }
