package unnamed;

public final class GravityChecker
{
    public int gravity;
    public int anchorX;
    public int anchorY;
    public int valueX;
    public int valueY;

    public final boolean matches()
    {
        // Each 3-bit group of flags lists the accepted outcomes (1 greater, 2 equal, 4 less) of one comparison
        int gravity = this.gravity;
        // outcome starts at 2 (equal) and is changed to 1 or 4 only for greater or less.
        int outcome = 2;

        // A group with no bits set skips its comparison, and every group that is set must match.
        if((gravity & 0x7) != 0)
        {
            if(((valueX > anchorX ? 1 : (valueX == anchorX ? 2 : 4)) & gravity) == 0) return false;
        }
        if((gravity & 0x70) != 0)
        {
            if(((valueX > anchorY ? 1 : (valueX == anchorY ? 2 : 4)) << 4 & gravity) == 0) return false;
        }
        if((gravity & 0x700) != 0)
        {
            if(((valueY > anchorX ? 1 : (valueY == anchorX ? 2 : 4)) << 8 & gravity) == 0) return false;
        }
        if((gravity & 0x7000) != 0)
        {
            if(valueY > anchorY) outcome = 1;
            else if(valueY != anchorY) outcome = 4;
            if((gravity & outcome << 12) == 0) return false;
        }
        return true;
    }
}
