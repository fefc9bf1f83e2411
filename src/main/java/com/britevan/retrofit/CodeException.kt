/*
 * An unchecked exception with a message and string code; onError passes both to onCodeErr.
 */
package com.britevan.retrofit

class CodeException(message: String, var code: String) : RuntimeException(message)
