/*
 * Checks that decoding twice with the same key returns the interned input, so results can be
 * compared by identity.
 */
package net.drarania.drarania;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringDecoderTest {

	@Test
	public void decodingTheEncodedGivesBackTheInternedInput() {
		String input = new String("drarania");
		String encoded = StringDecoder.decode(input, 7);
		assertNotEquals(input, encoded);
		assertSame(input.intern(), StringDecoder.decode(encoded, 7));
	}
}
