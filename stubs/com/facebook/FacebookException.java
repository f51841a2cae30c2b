// Stand-in for the Facebook SDK's FacebookException: a plain type; the stand-in login never reports one.
package com.facebook;

public class FacebookException extends RuntimeException {
}
