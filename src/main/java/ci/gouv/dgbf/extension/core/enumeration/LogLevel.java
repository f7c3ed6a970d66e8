package ci.gouv.dgbf.extension.core.enumeration;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The server stores a log's level by its code.
 */
@Getter @AllArgsConstructor
public enum LogLevel {
    /**
     * Each code is one letter, the first of the name: ERROR is E.
     */
    DEBUG("D"),INFO("I"),WARNING("W"),ERROR("E");

    private final String code;
}
