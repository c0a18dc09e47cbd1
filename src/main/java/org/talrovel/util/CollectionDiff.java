/*
 * Computes which elements were added, removed or kept between an old and a new collection. By
 * default the constructor copies each side into a hash set, which drops duplicates. Each getter
 * builds its result once on first call, by copying one side and removing or retaining the other.
 * It then returns that same cached set.
 */
package org.talrovel.util;

/**
 * Compares two collections and returns a set of the differences.
 * <br></br>
 * The elements of the Collections should implement valid
 * hashCode and equals methods for this to work properly.
 * <br></br>
 * Not thread safe
 *
 */
public class CollectionDiff
{
    private java.util.Collection oldStuff;
    private java.util.Collection newStuff;
    private java.util.Set added;
    private java.util.Set removed;
    private java.util.Set same;


    public CollectionDiff( java.util.Collection old, java.util.Collection new_ )
    {
        this( old, new_, false );
    }


    public CollectionDiff( java.util.Collection old, java.util.Collection new_, boolean dontCheckForDuplicates )
    {
      // When dontCheckForDuplicates is true, the caller's collections are kept by reference, so
      // later changes to them show up in any result not yet computed.
      this.oldStuff = dontCheckForDuplicates?old:new java.util.HashSet( old );
      this.newStuff = dontCheckForDuplicates?new_:new java.util.HashSet( new_ );
    }


    public java.util.Set getAdded()
    {
        if ( added == null )
        {
            added = new java.util.HashSet( newStuff );
            // For old {a, b} and new {b, c}, this leaves {c}.
            added.removeAll( oldStuff );
        }
        return added;
    }


    public java.util.Set getRemoved()
    {
        if ( removed == null )
        {
            removed = new java.util.HashSet( oldStuff );
            // With the same inputs, this leaves {a}.
            removed.removeAll( newStuff );
        }
        return removed;
    }


    public java.util.Set getSame()
    {
        if ( same == null )
        {
            same = new java.util.HashSet( oldStuff );
            // With the same inputs, this leaves {b}.
            same.retainAll( newStuff );
        }
        return same;
    }


    public boolean equals( Object thing )
    {
        if ( !( thing instanceof CollectionDiff ) )
        {
            return false;
        }

        CollectionDiff other = ( CollectionDiff ) thing;

        return other.oldStuff.equals( oldStuff ) && other.newStuff.equals( newStuff );
    }


    public int hashCode()
    {
        return 41 * oldStuff.hashCode() + newStuff.hashCode();
    }
}
