/*
 * Checks that an EnumeratedType subclass returns exactly the name passed to its constructor,
 * including null.
 */
package org.talrovel.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class EnumeratedTypeTest
{
    private static class Colour extends EnumeratedType
    {
        Colour( String name )
        {
            super( name );
        }
    }


    @Test
    public void nameComesBackAsGiven()
    {
        assertEquals( "red", new Colour( "red" ).getName() );
        assertNull( new Colour( null ).getName() );
    }
}
