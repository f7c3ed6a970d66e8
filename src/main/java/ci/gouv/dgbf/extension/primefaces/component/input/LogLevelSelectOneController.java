package ci.gouv.dgbf.extension.primefaces.component.input;

import ci.gouv.dgbf.extension.core.enumeration.LogLevel;

import jakarta.enterprise.context.Dependent;
import jakarta.faces.model.SelectItem;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Stream;

import lombok.Getter;

/**
 * The choices are the level names, and an empty one for all levels.
 */
@Dependent @Getter
public class LogLevelSelectOneController implements Serializable {

    InputText selectOneRadio = new InputText();
    /**
     * The empty value, labelled Tous, comes first; the other values are level names, not codes:
     * ERROR, not E.
     */
    List<SelectItem> choices = Stream.concat(Stream.of(new SelectItem("", "Tous")), Stream.of(LogLevel.values()).map(level -> new SelectItem(level.name()))).toList();
}
