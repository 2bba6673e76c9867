/*
 * Checks two TokenHeader constructions: one reporting compromised events into a bounded queue, and
 * one built from XMSS parameters and a public key given as chains of bytes.
 */
package fingerprint.signals

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class TokenHeaderTest {
    @Test
    fun compromisedEventsKeepTheNewest512() {
        // The queue holds at most 512 events.
        val log = LinkedBlockingQueue<Event>(512)
        val header = TokenHeader(log, 1)
        // 513 reports into 512 slots: the oldest, root0, is dropped, so the head is root1 with the
        // "Compromised:" prefix.
        repeat(513) { header.reportCompromised(null, "root$it", it) }
        assertEquals(512, log.size)
        assertEquals("Compromised:root1", log.peek()!!.message)
    }

    @Test
    fun wotsPublicKeyNeedsLenChainsOfDigestSize() {
        val params = XMSSParameters(10, SHA256Digest())
        // 67 chains of 32 bytes, SHA-256's digest size, are accepted.
        TokenHeader(params, Array(67) { ByteArray(32) })
        // The two constructions differ only in the number of chains, so one chain fewer is what
        // makes it throw.
        val e = assertThrows(IllegalArgumentException::class.java) { TokenHeader(params, Array(66) { ByteArray(32) }) }
        assertEquals("wrong publicKey size", e.message)
    }
}
