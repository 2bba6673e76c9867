/*
 * Each A builds its own value with z.a_2() and keeps it in a.
 */
package androidx.navigation

class A {
    @JvmField
    val a = z.a_2()
}
