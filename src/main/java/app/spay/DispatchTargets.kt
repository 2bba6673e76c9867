package app.spay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation

// SberPay screens, view models and events that the app's merged click dispatchers name, written
// from those callers (no copy in the first commit; nothing in the app opens these screens).

/** A screen; g() gives its view model. */
abstract class Sj : Fragment() {
    abstract fun g(): Any
}

abstract class jb : Sj()
abstract class tf : Sj()
abstract class g5 : Sj()
abstract class Kf : Sj()
abstract class qi : Sj()
abstract class G1 : Sj()
abstract class j3 : Sj()
abstract class E8 : Sj()
abstract class Wi : Sj()
abstract class t6 : Sj()
abstract class Hc : Sj()
abstract class ld : Sj()
abstract class yj : Sj()

/** View models taking the screen's events. */
interface Db { fun i(event: Any) }
interface x1 { fun i(event: Any) }
interface K8 { fun i(event: Any) }
interface c3 { fun i(event: Any) }
interface Bj { fun i(event: Any) }
interface ui { fun i(event: Any) }
interface o3 { fun j(event: Any) }
interface dk { fun j(event: Any) }

/** View models passing events to their store ([J7]). */
interface s6 { val d: Any }
interface Y9 { val d: Any }
interface y1 { val d: Any }
abstract class l3 : ViewModel() {
    abstract val e: Any
}
interface t1 {
    val b: MetricFacade
    val e: Any
}

/** A store taking events. */
interface J7 { fun b(event: Any) }

/** Events. */
object A0 { val a get() = this }
object Lh { val c get() = this }
object Jh { val a get() = this }
object fi { val a get() = this }
object Q5 { val c get() = this }
object C6 { val c get() = this }
object x4 { val c get() = this }
object fb { val c get() = this }
object x9 { val c get() = this }
object O9 { val c get() = this }
object r0 { val a get() = this }
object J { val p get() = this }
object y { val q get() = this }
object l {
    val j get() = this
    val k get() = this
}
class M1(val a: r0, val b: Boolean)

/** The [l3] view model's coroutine started for [O9]. */
class N6(val a: l3, b: Continuation<*>?)

/** Row holders: [C] passes its item to c, [mi] passes any item to a. */
class xd
interface C { val c: (xd) -> Unit }
interface mi { val a: ((Any?) -> Unit)? }
