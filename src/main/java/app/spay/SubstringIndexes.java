/*
 * Holds an immutable pair of int positions, firstIndex and lastIndex, compared by value. Nothing
 * checks one against the other, so lastIndex may be below firstIndex.
 */
package app.spay;

public final class SubstringIndexes {

  public final int firstIndex;

  public final int lastIndex;

  public SubstringIndexes(int firstIndex, int lastIndex) {
    this.firstIndex = firstIndex;
    this.lastIndex = lastIndex;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SubstringIndexes)) {
      return false;
    }
    SubstringIndexes other = (SubstringIndexes) obj;
    if (this.firstIndex != other.firstIndex) {
      return false;
    }
    if (this.lastIndex != other.lastIndex) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is firstIndex*31 + lastIndex. For example, (2, 5) gives 62 + 5 = 67, and equal
    // pairs always hash alike.
    int result = Integer.hashCode(this.firstIndex);
    result = result * 31 + Integer.hashCode(this.lastIndex);
    return result;
  }

  @Override
  public String toString() {
    return "SubstringIndexes(firstIndex=" + this.firstIndex + ", lastIndex=" + this.lastIndex + ')';
  }
}
