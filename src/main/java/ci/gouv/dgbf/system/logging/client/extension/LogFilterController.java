/*
 * Builds the log search filter from four inputs: process identifier, level, user name and message.
 * Each input gets a label and a value consumer that copies the entered value into the matching
 * field of the inherited filter. LogController passes this controller to its list controller.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.enumeration.LogLevel;
import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.component.input.LogLevelSelectOneController;
import ci.gouv.dgbf.system.logging.server.api.LogFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.Optional;
import java.util.function.Consumer;

import lombok.Getter;

@Getter @Dependent
public class LogFilterController extends AbstractFilterController<LogFilter> {

    @Inject InputTextController processIdentifierInputTextController,userNameInputTextController,messageInputTextController;
    @Inject LogLevelSelectOneController levelSelectOneController;
    
    public LogFilterController() {
        super(LogFilter.class);
    }

    @Override
    protected void postConstruct() {
        super.postConstruct();
        processIdentifierInputTextController.setOutputLableValue("Identifiant du processus");
        processIdentifierInputTextController.getInputText().addValueConsumer(identifier -> filter.setProcessIdentifier(identifier));
        levelSelectOneController.getSelectOneRadio().getOutputLabel().setValue("Niveau");
        // The level arrives as an enumeration name, not a code, so it is converted by
        // levelNameConsumer.
        levelSelectOneController.getSelectOneRadio().addValueConsumer(levelNameConsumer());
        userNameInputTextController.setOutputLableValue("Nom de l'utilisateur");
        userNameInputTextController.getInputText().addValueConsumer(userName -> filter.setUserName(userName));
        messageInputTextController.setOutputLableValue("Message");
        messageInputTextController.getInputText().addValueConsumer(message -> filter.setMessage(message));
 
    }
    
    /**
     * Maps a level name to its code through the LogLevel enumeration. When the lookup gives null,
     * the level code is set to null, which clears that criterion instead of failing on getCode.
     */
    Consumer<String> levelNameConsumer() {
        return name -> filter.setLevelCode(Optional.ofNullable(Core.getEnumerationValueByName(LogLevel.class, name)).map(LogLevel::getCode).orElse(null));
    }
}
