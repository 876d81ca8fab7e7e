/*
 * Encrypts the first argument, prints the ciphertext, then decrypts and prints it.
 */
import com.zennorex.util.CDataEnc;

public class Example {
	public static void main(String[] args) throws Exception
	{
		CDataEnc enc = new CDataEnc();
		String cipher = enc.DataEncryptByUTF8(args[0]);
		System.out.println(cipher);
		System.out.println(enc.DataDecryptByUTF8(cipher));
	}
}
