/*
 * Turns an integer error code from the radio layer into an unchecked exception that carries one
 * Error value and uses the enum name as its message. Callers pass the code to fromGRilErrno and
 * must check the result for null, because a success code produces no exception.
 */
package com.google.android.gril;

public class GRilException extends RuntimeException {

    private Error mError;

    /**
     * Code 0 returns null instead of an exception. Codes 1 to 10 each map to the matching Error.
     * Any other code, for example 42 or -1, falls back to SYSTEM_ERR, so it cannot be told apart
     * from code 4.
     */
    public static GRilException fromGRilErrno(int errno) {
        switch (errno) {
            case 0:
                return null;
            case 1:
                return new GRilException(Error.RADIO_NOT_AVAILABLE);
            case 2:
                return new GRilException(Error.REQUEST_NOT_SUPPORTED);
            case 3:
                return new GRilException(Error.NO_MEMORY);
            case 4:
                return new GRilException(Error.SYSTEM_ERR);
            case 5:
                return new GRilException(Error.MODEM_ERR);
            case 6:
                return new GRilException(Error.INVALID_STATE);
            case 7:
                return new GRilException(Error.INVALID_ARGUMENTS);
            case 8:
                return new GRilException(Error.OPERATION_NOT_ALLOWED);
            case 9:
                return new GRilException(Error.DEVICE_IN_USE);
            case 10:
                return new GRilException(Error.ABORTED);
        }
        return new GRilException(Error.SYSTEM_ERR);
    }

    public Error getGRilError() {
        return mError;
    }

    public enum Error {
        NONE,
        RADIO_NOT_AVAILABLE,
        REQUEST_NOT_SUPPORTED,
        NO_MEMORY,
        SYSTEM_ERR,
        MODEM_ERR,
        INVALID_STATE,
        INVALID_ARGUMENTS,
        OPERATION_NOT_ALLOWED,
        DEVICE_IN_USE,
        ABORTED
    }

    public GRilException(Error error) {
        super(error.toString());
        mError = error;
    }
}
