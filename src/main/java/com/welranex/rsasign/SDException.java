package com.welranex.rsasign;

public final class SDException extends Exception

{

	// Private members of the SDException class

	private int m_nErrCode = -1;

	private String m_strErrMsg = null;

	// /The constructor of the SDException class

	public SDException(int nErrCode, String strErrMsg)

	{

		m_nErrCode = nErrCode;

		m_strErrMsg = strErrMsg;

	}

	public SDException(int nErrCode)

	{

		m_nErrCode = nErrCode;

	}

	public SDException(String strErrMsg)

	{

		m_strErrMsg = strErrMsg;

	}

	// /Gets the occurring error message text message

	public String GetMessage()

	{

		return m_strErrMsg;

	}

	// /Gets the error code

	public int getErrCode()

	{

		return m_nErrCode;

	}

	// /Gets the occurring error Message

	public String getErrMsg()

	{

		return m_strErrMsg;

	}

}
