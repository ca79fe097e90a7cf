import com.welranex.rsasign.RSASign;

// Signs each message given with the merchant's key and verifies the signature.
// Run from the project root after a build:
//   java -cp stubs:target/classes example/SignExample.java MESSAGE...
public class SignExample {
	public static void main(String[] args) {
		RSASign rsaSign = RSASign.getInstance();
		for (String message : args) {
			String signature = rsaSign.sign(message, "UTF-8");
			System.out.println(message + ": " + signature);
			System.out.println("verified: "
					+ rsaSign.verifySign(message, signature, "UTF-8"));
		}
	}
}
