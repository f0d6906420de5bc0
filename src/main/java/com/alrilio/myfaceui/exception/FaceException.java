package com.alrilio.myfaceui.exception;

/**
 * A face/OCR service error with its numeric code (e.g. 11000 for an unreadable token answer).
 */
public class FaceException extends Exception {

    private final int errorCode;

    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
