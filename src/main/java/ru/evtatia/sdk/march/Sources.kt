package ru.evtatia.sdk.march

import kotlinx.coroutines.awaitCancellation

/** Adds a source to a step being built, as [e.a] does (the later runtime's name). */
fun <S, A> i.a<S, A>.effect(source: suspend () -> A) = e.a(this, source)

/** Adds a command to a step being built: it runs and gives no action. */
fun <S, A> i.a<S, A>.send(command: suspend () -> Unit) = e.a(this) { command(); awaitCancellation() }

/** Adds a source that reads the state (the tokenize steps' name of [e.a]). */
fun <S, A> a(builder: i.a<S, A>, source: suspend () -> A) = e.a(builder, source)

/** Adds a source that runs a command and gives its answer (the tokenize steps' name). */
fun <S, A> b(builder: i.a<S, A>, command: suspend () -> A) = e.a(builder, command)
