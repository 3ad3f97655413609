/*
 * Extends the adaptor factory. Wrapper registration keeps the inherited setup, then adds a Vertica
 * result-set wrapper and metadata mapper. One static volatile property loader is shared by every
 * instance.
 */
package com.nortebex.jdbc.norbevia.adaptor;

import com.ibm.norbevia.jdbc.adaptor.AbstractPropertyLoader;
import com.ibm.norbevia.jdbc.adaptor.AdaptorFactory;

/**
 * Class is the entry point for all Norbevia proxy objects.
 *
 */
public class DriverVerticaAdaptorFactory extends AdaptorFactory {

	private static volatile AbstractPropertyLoader propertyLoader;

	protected void setPropertyLoader(AbstractPropertyLoader loader) {
		propertyLoader = loader;		
	}

	public AbstractPropertyLoader getPropertyLoader() {
		return propertyLoader;
	}

	
 @Override
 protected void registerWrappers(){
  // Runs first, so the two Vertica setters below are applied after the inherited registrations.
  super.registerWrappers();
  setResultSetWrapper(new VerticaResultSetAdaptor.Wrapper());
	setMetadataMapper(new VerticaMetadataMapper(this));
  
 }
    
}
