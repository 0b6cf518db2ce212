package net.drarania.drarania;

/**
 * Decodes encoded strings
 */
public class StringDecoder {

	public static String decode(final String toDecode, final int key) {
		// XOR each char with the running key masked to 0x5F
		final char[] buf = toDecode.toCharArray();
		final int l = buf.length;

		// Minus binds before XOR: (128 - 1) ^ 0x20 = 0x5F.
		final int mask = (1 << (2 + 5)) - 1 ^ 0x20;

		for (int i = 0, k = key; i != l; i++, k++) {
			buf[i] ^= k & mask;
		}

		// Interned, so equal results share one instance.
		return String.valueOf(buf, 0, l).intern();
	}
}
