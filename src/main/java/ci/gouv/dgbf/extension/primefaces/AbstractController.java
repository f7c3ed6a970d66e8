package ci.gouv.dgbf.extension.primefaces;

import jakarta.annotation.PostConstruct;
import jakarta.faces.context.FacesContext;

import java.io.Serializable;

import lombok.Getter;

@Getter
public abstract class AbstractController implements Serializable {

    protected String name,userIdentifier;

    // CDI calls no overriding method that lacks the annotation, so postConstruct is called from here.
    @PostConstruct
    private void postConstructCallback() {
        // Set before postConstruct so overrides can use it; outside a faces request FacesContext
        // is null.
        userIdentifier = FacesContext.getCurrentInstance().getExternalContext().getRemoteUser();
        postConstruct();
    }

    protected void postConstruct() {}
}
