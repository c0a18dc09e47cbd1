/*
 * Tests the expected behaviour of CollectionDiff. Its added, removed and same results behave as
 * sets, so duplicates collapse. Equality and hash code ignore order and repeats. The two-argument
 * constructor detaches from later changes to its lists, while passing true keeps seeing them. Each
 * getter returns the same object on every call.
 */
package org.talrovel.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class CollectionDiffTest
{
    /**
     * Wraps the varargs in a new ArrayList so tests can add to it, because the list from
     * Arrays.asList is fixed-size and throws on add.
     */
    private static java.util.List list( Object... items )
    {
        return new java.util.ArrayList( java.util.Arrays.asList( items ) );
    }


    @Test
    public void diffSaysAddedRemovedAndSame()
    {
        // "b" is repeated in old and "d" in new, yet each result holds one copy.
        CollectionDiff diff = new CollectionDiff( list( "a", "b", "b", "c" ), list( "b", "c", "d", "d" ) );

        assertEquals( new java.util.HashSet( list( "d" ) ), diff.getAdded() );
        assertEquals( new java.util.HashSet( list( "a" ) ), diff.getRemoved() );
        assertEquals( new java.util.HashSet( list( "b", "c" ) ), diff.getSame() );
    }


    @Test
    public void diffsCompareByOldAndNew()
    {
        CollectionDiff diff = new CollectionDiff( list( "a" ), list( "b", "c" ) );
        // Differs only by a repeated "a" and the order of "b" and "c", so equality must ignore
        // both.
        CollectionDiff twin = new CollectionDiff( list( "a", "a" ), list( "c", "b" ) );

        assertEquals( diff, twin );
        assertEquals( diff.hashCode(), twin.hashCode() );
        assertFalse( diff.equals( new CollectionDiff( list( "b", "c" ), list( "a" ) ) ) );
        assertFalse( diff.equals( "a" ) );
        assertFalse( diff.equals( null ) );
    }


    @Test
    public void copiesAreDetachedUnlessDuplicatesAreNotChecked()
    {
        java.util.List old = list( "a" );
        java.util.List new_ = list( "a" );
        CollectionDiff copied = new CollectionDiff( old, new_ );
        CollectionDiff kept = new CollectionDiff( old, new_, true );
        // Changes new_ after both diffs exist, so copied must keep its snapshot while kept sees
        // the added "b".
        new_.add( "b" );

        assertTrue( copied.getAdded().isEmpty() );
        assertEquals( new java.util.HashSet( list( "b" ) ), kept.getAdded() );
    }


    @Test
    public void eachResultIsComputedOnce()
    {
        CollectionDiff diff = new CollectionDiff( list( "a" ), list( "b" ) );

        // assertSame checks identity, so a getter that rebuilt an equal set on each call would
        // fail.
        assertSame( diff.getAdded(), diff.getAdded() );
        assertSame( diff.getRemoved(), diff.getRemoved() );
        assertSame( diff.getSame(), diff.getSame() );
    }
}
