/*
 * Checks that CDataEnc round-trips text, raw bytes and UTF-8 strings under the default enc_type
 * and enc_type 1, that fixed ciphertexts still decrypt, and that non-Base64 input raises
 * IOException.
 */
package com.zennorex.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

public class CDataEncTest {

	/**
	 * JUnit builds a new test object per test, so enc_type set in one test never reaches another.
	 */
	private final CDataEnc enc = new CDataEnc();

	@Test
	public void textRoundTrip() throws Exception
	{
		String text = "Hello, world 123";
		assertEquals(text, enc.DataDecrypt(enc.DataEncrypt(text)));
	}

	@Test
	public void bytesRoundTrip() throws Exception
	{
		// Zero and both sign extremes exercise the handling of negative byte values.
		byte[] data = {0, -1, 127, -128, 0, 42};
		assertArrayEquals(data, enc.DataDecrypt2(enc.DataEncrypt(data)));
	}

	@Test
	public void utf8RoundTrip() throws Exception
	{
		String text = "資料加密 ünïcode";
		assertEquals(text, enc.DataDecryptByUTF8(enc.DataEncryptByUTF8(text)));
	}

	@Test
	public void secondTableRoundTrips() throws Exception
	{
		enc.enc_type = 1;
		byte[] data = {0, -1, 127, -128};
		assertEquals("Hello", enc.DataDecrypt(enc.DataEncrypt("Hello")));
		assertArrayEquals(data, enc.DataDecrypt2(enc.DataEncrypt(data)));
		assertEquals("資料", enc.DataDecryptByUTF8(enc.DataEncryptByUTF8("資料")));
	}

	@Test
	public void keptCiphertextStillDecrypts() throws Exception
	{
		// Fixed ciphertexts fail if a change stops previously stored data from decrypting.
		assertEquals("kept with SeqNumber",
			enc.DataDecryptByUTF8("d0l46+HrSdxTb6XdiK9UibbEu11DLNPXVKuFNIBf7a061mEo"));
		enc.enc_type = 1;
		assertEquals("kept with SeqNumber1 資料",
			enc.DataDecryptByUTF8("P1d8FrRUlV7PIgcXixvu4vAKb4iyyhIvI7F1Bs2WWctHCuNzCmo4XHbA97I="));
	}

	@Test
	public void notBase64Throws()
	{
		// Each decrypt entry point must reject it.
		assertThrows(IOException.class, () -> enc.DataDecrypt("not base64!"));
		assertThrows(IOException.class, () -> enc.DataDecrypt2("not base64!"));
		assertThrows(IOException.class, () -> enc.DataDecryptByUTF8("not base64!"));
	}
}
