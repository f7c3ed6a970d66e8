/*
 * Gives each injection point its own InputText, as the bean is dependent, and lets the text of
 * that input's label be set.
 */
package ci.gouv.dgbf.extension.primefaces.component.input;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;

import lombok.Getter;

@Dependent @Getter
public class InputTextController implements Serializable {

    InputText inputText = new InputText();

    public void setOutputLableValue(String value) {
        inputText.getOutputLabel().setValue(value);
    }
}
