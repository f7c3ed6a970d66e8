/*
 * Formats in which a record operation's arguments and result are written.
 */
package ci.gouv.dgbf.extension.core.enumeration;

public enum StringFormat {
    JSON,XML,TEXT
}
