package xbiz.digiMatch.diffUtils.structs;

/**
 * The kind of one editing step between two strings.
 */
public enum EditType {
    KEEP, REPLACE, INSERT, DELETE
}
