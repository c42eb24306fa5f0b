/*
 * Result of a login attempt. Because the constructor is private, only classes nested here can
 * extend it: Success carries data and Error carries an exception. toString picks its text by
 * checking which subclass the object is.
 */
package app.ui.login.data;

public class Result<T> {

    private Result() {
    }

    public static final  class Success<T> extends Result {

         public T data;

        public Success(T data) {
            super();
            this.data=data;
        }
    }

    public static final class Error extends Result {

        public Exception exception;

        public Error(Exception error) {
            super();
            this.exception=error;
        }
    }

    @Override
    public String toString() {
        if (this instanceof Result.Success) {
            Result.Success success = (Result.Success) this;
            // A Success with null data throws NullPointerException here, because toString is
            // called on it.
            return "Success[data=" + success.data.toString() + "]";
        } else if (this instanceof Result.Error) {
            Result.Error error = (Result.Error) this;
            return "Error[exception=" + error.exception.toString() + "]";
        }
        // Returned only for an object that is neither subclass.
        return "";
    }
}
