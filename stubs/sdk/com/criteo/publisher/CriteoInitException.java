// Stand-in for the Criteo publisher SDK's init exception (see Criteo.java).
package com.criteo.publisher;

public class CriteoInitException extends Exception {
    public CriteoInitException(String message) {
        super(message);
    }
}
