/*
 * Loads application settings once, in a static initializer that runs when the class is first used,
 * and publishes them as public static fields that Log and RSAKey read. A ParseXML parser is given
 * the name config.xml. Its navigation list goes into Navigates. Its Properties map holds
 * AppSetting objects under lowercase keys, and each string field takes its value from one of those
 * entries.
 */
package com.welranex.config;

import java.util.Properties;
import java.util.Vector;

public class Config {
	public static String LogFilePath;
	public static String MerchantID;
	public static String PrvKeyPath;
	public static String SDExponent;
	public static String SDModulus;
	public static String PaymentGateWayURL;
	public static String PayChannel;
	public static String DefaultChannel;
	public static String NotifyURL;
	public static String PostBackURL;
	public static String BackURL;
	public static String BankCode;

	public static String RefundType;
	public static String NotifyUrlType;

	/**
	 * Elements are Navigate entries; SmgNavi casts each one when it builds breadcrumb titles.
	 */
	public static Vector Navigates;

	static {
		ParseXML parser = new ParseXML();
		try {
			// A parse failure is only printed. Initialization goes on and still asks the parser
			// for its navigation list and properties.
			parser.parse("config.xml");
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
			ex.printStackTrace();
		}
		Navigates = parser.getNavigates();
		Properties props = parser.getProps();
		// Without a properties map every setting stays null, so later log writes and key loads see
		// null paths and key parts.
		if (props != null) {
			// Each lookup casts the stored value to AppSetting, so any other value type under
			// these keys throws ClassCastException and the class fails to initialize.
			AppSetting _merchantid = (AppSetting) props.get("merchantid");
			AppSetting _prvkeypath = (AppSetting) props.get("privatekeypath");
			AppSetting _SDPubKeyModulus = (AppSetting) props
					.get("sdpubkeymodulus");
			AppSetting _SDPubKeyExponent = (AppSetting) props
					.get("sdpubkeyexponent");
			AppSetting _logfilepath = (AppSetting) props.get("logfilepath");
			AppSetting _PaymentGateWayURL = (AppSetting) props
					.get("paymentgatewayurl");
			AppSetting _PayChannel = (AppSetting) props.get("paychannel");
			AppSetting _DefaultChannel = (AppSetting) props
					.get("defaultchannel");
			AppSetting _NotifyURL = (AppSetting) props.get("notifyurl");
			AppSetting _PostBackURL = (AppSetting) props.get("postbackurl");
			AppSetting _BackURL = (AppSetting) props.get("backurl");
			AppSetting _BankCode = (AppSetting) props.get("bankcode");
			AppSetting _RefundType = (AppSetting) props.get("refundtype");
			AppSetting _NotifyUrlType = (AppSetting) props.get("notifyurltype");

			// A missing key leaves its field null rather than empty; a present one supplies its
			// Value.
			MerchantID = (_merchantid == null) ? null : _merchantid.Value;
			PrvKeyPath = (_prvkeypath == null) ? null : _prvkeypath.Value;
			SDModulus = (_SDPubKeyModulus == null) ? null
					: _SDPubKeyModulus.Value;
			SDExponent = (_SDPubKeyExponent == null) ? null
					: _SDPubKeyExponent.Value;
			LogFilePath = (_logfilepath == null) ? null : _logfilepath.Value;
			PaymentGateWayURL = (_PaymentGateWayURL == null) ? null
					: _PaymentGateWayURL.Value;
			PayChannel = (_PayChannel == null) ? null : _PayChannel.Value;
			DefaultChannel = (_DefaultChannel == null) ? null
					: _DefaultChannel.Value;
			NotifyURL = (_NotifyURL == null) ? null : _NotifyURL.Value;
			PostBackURL = (_PostBackURL == null) ? null : _PostBackURL.Value;
			BackURL = (_BackURL == null) ? null : _BackURL.Value;
			BankCode = (_BankCode == null) ? null : _BankCode.Value;
			RefundType = (_RefundType == null) ? null : _RefundType.Value;
			NotifyUrlType = (_NotifyUrlType == null) ? null : _NotifyUrlType.Value;
		}
	}

}
