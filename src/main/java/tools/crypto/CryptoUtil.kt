package tools.crypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC with a key made from a string (the device id): Base64 of a random IV followed by the
 * cipher text. decrypt answers null for text that was not made with the same key.
 */
object CryptoUtil {
    private fun cipher(mode: Int, key: String, iv: ByteArray): Cipher {
        val secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).copyOf(16), "AES")
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, secret, IvParameterSpec(iv)) }
    }

    @JvmStatic
    fun encrypt(key: String, data: String): String? {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.toByteArray())
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(key: String, data: String): String? = try {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        String(cipher(Cipher.DECRYPT_MODE, key, bytes.copyOf(16)).doFinal(bytes.copyOfRange(16, bytes.size)))
    } catch (e: Exception) {
        null
    }
}
