/*
 * Wraps a single code string as an object, set at construction and left mutable through its public
 * field.
 */
package app.team.model;

public class CodeRequest {
    public String code;

    public CodeRequest(String code) {
        this.code = code;
    }
}
