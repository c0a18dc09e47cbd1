package org.talrovel.util;

/**
 * Parent class for all types
 * EnumeratedType.
 *
 */
public abstract class EnumeratedType
{
    private String name;


    /**
     * Subclasses supply the name, which is stored as given, null included.
     */
    protected EnumeratedType( String name )
    {
        this.name = name;
    }


    public String getName()
    {
        return name;
    }
}
