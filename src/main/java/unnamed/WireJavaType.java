/*
 * Nine constants naming Java value kinds, from INT through MESSAGE.
 */
package unnamed;

public enum WireJavaType {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
