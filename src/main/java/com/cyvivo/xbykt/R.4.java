package com.cyvivo.xbykt;

public final class R {

	public static final class dimen {
		public static final int y151 = 0x7f080670;

		public static final int y1510 = 0x7f080671;

		public static final int y1511 = 0x7f080672;

		public static final int y1512 = 0x7f080673;

		public static final int y1513 = 0x7f080674;

		public static final int y1514 = 0x7f080675;

		public static final int y1515 = 0x7f080676;

		public static final int y1516 = 0x7f080677;

		public static final int y1517 = 0x7f080678;

		public static final int y1518 = 0x7f080679;

		public static final int y1519 = 0x7f08067a;

		public static final int y152 = 0x7f08067b;

		public static final int y1520 = 0x7f08067c;

		public static final int y1521 = 0x7f08067d;

		public static final int y1522 = 0x7f08067e;

		public static final int y1523 = 0x7f08067f;

		public static final int y1524 = 0x7f080680;

		public static final int y1525 = 0x7f080681;

		public static final int y1526 = 0x7f080682;

		public static final int y1527 = 0x7f080683;

		public static final int y1528 = 0x7f080684;

		public static final int y1529 = 0x7f080685;

		public static final int y153 = 0x7f080686;

		public static final int y1530 = 0x7f080687;

		public static final int y1531 = 0x7f080688;

		public static final int y1532 = 0x7f080689;

		public static final int y1533 = 0x7f08068a;

		public static final int y1534 = 0x7f08068b;

		public static final int y1535 = 0x7f08068c;

		public static final int y1536 = 0x7f08068d;

		public static final int y1537 = 0x7f08068e;

		public static final int y1538 = 0x7f08068f;

		public static final int y1539 = 0x7f080690;

		public static final int y154 = 0x7f080691;

		public static final int y1540 = 0x7f080692;

		public static final int y1541 = 0x7f080693;

		public static final int y1542 = 0x7f080694;

		public static final int y1543 = 0x7f080695;

		public static final int y1544 = 0x7f080696;

		public static final int y1545 = 0x7f080697;

		public static final int y1546 = 0x7f080698;

		public static final int y1547 = 0x7f080699;

		public static final int y1548 = 0x7f08069a;

		public static final int y1549 = 0x7f08069b;

		public static final int y155 = 0x7f08069c;

		public static final int y1550 = 0x7f08069d;

		public static final int y1551 = 0x7f08069e;

		public static final int y1552 = 0x7f08069f;

		public static final int y1553 = 0x7f0806a0;

		public static final int y1554 = 0x7f0806a1;

		public static final int y1555 = 0x7f0806a2;

		public static final int y1556 = 0x7f0806a3;

		public static final int y1557 = 0x7f0806a4;

		public static final int y1558 = 0x7f0806a5;

		public static final int y1559 = 0x7f0806a6;

		public static final int y156 = 0x7f0806a7;

		public static final int y1560 = 0x7f0806a8;

		public static final int y1561 = 0x7f0806a9;

		public static final int y1562 = 0x7f0806aa;

		public static final int y1563 = 0x7f0806ab;

		public static final int y1564 = 0x7f0806ac;

		public static final int y1565 = 0x7f0806ad;

		public static final int y1566 = 0x7f0806ae;

		public static final int y1567 = 0x7f0806af;

		public static final int y1568 = 0x7f0806b0;

		public static final int y1569 = 0x7f0806b1;

		public static final int y157 = 0x7f0806b2;

		public static final int y1570 = 0x7f0806b3;

		public static final int y1571 = 0x7f0806b4;

		public static final int y1572 = 0x7f0806b5;

		public static final int y1573 = 0x7f0806b6;

		public static final int y1574 = 0x7f0806b7;

		public static final int y1575 = 0x7f0806b8;

		public static final int y1576 = 0x7f0806b9;

		public static final int y1577 = 0x7f0806ba;

		public static final int y1578 = 0x7f0806bb;

		public static final int y1579 = 0x7f0806bc;

		public static final int y158 = 0x7f0806bd;

		public static final int y1580 = 0x7f0806be;

		public static final int y1581 = 0x7f0806bf;

		public static final int y1582 = 0x7f0806c0;

		public static final int y1583 = 0x7f0806c1;

		public static final int y1584 = 0x7f0806c2;

		public static final int y1585 = 0x7f0806c3;

		public static final int y1586 = 0x7f0806c4;

		public static final int y1587 = 0x7f0806c5;

		public static final int y1588 = 0x7f0806c6;

		public static final int y1589 = 0x7f0806c7;

		public static final int y159 = 0x7f0806c8;

		public static final int y1590 = 0x7f0806c9;

		public static final int y1591 = 0x7f0806ca;

		public static final int y1592 = 0x7f0806cb;

		public static final int y1593 = 0x7f0806cc;

		public static final int y1594 = 0x7f0806cd;

		public static final int y1595 = 0x7f0806ce;

		public static final int y1596 = 0x7f0806cf;

		public static final int y1597 = 0x7f0806d0;

		public static final int y1598 = 0x7f0806d1;

		public static final int y1599 = 0x7f0806d2;

		public static final int y16 = 0x7f0806d3;

		public static final int y160 = 0x7f0806d4;

		public static final int y1600 = 0x7f0806d5;

		public static final int y1601 = 0x7f0806d6;

		public static final int y1602 = 0x7f0806d7;

		public static final int y1603 = 0x7f0806d8;

		public static final int y1604 = 0x7f0806d9;

		public static final int y1605 = 0x7f0806da;

		public static final int y1606 = 0x7f0806db;

		public static final int y1607 = 0x7f0806dc;

		public static final int y1608 = 0x7f0806dd;

		public static final int y1609 = 0x7f0806de;

		public static final int y161 = 0x7f0806df;

		public static final int y1610 = 0x7f0806e0;

		public static final int y1611 = 0x7f0806e1;

		public static final int y1612 = 0x7f0806e2;

		public static final int y1613 = 0x7f0806e3;

		public static final int y1614 = 0x7f0806e4;

		public static final int y1615 = 0x7f0806e5;

		public static final int y1616 = 0x7f0806e6;

		public static final int y1617 = 0x7f0806e7;

		public static final int y1618 = 0x7f0806e8;

		public static final int y1619 = 0x7f0806e9;

		public static final int y162 = 0x7f0806ea;

		public static final int y1620 = 0x7f0806eb;

		public static final int y1621 = 0x7f0806ec;

		public static final int y1622 = 0x7f0806ed;

		public static final int y1623 = 0x7f0806ee;

		public static final int y1624 = 0x7f0806ef;

		public static final int y1625 = 0x7f0806f0;

		public static final int y1626 = 0x7f0806f1;

		public static final int y1627 = 0x7f0806f2;

		public static final int y1628 = 0x7f0806f3;

		public static final int y1629 = 0x7f0806f4;

		public static final int y163 = 0x7f0806f5;

		public static final int y1630 = 0x7f0806f6;

		public static final int y1631 = 0x7f0806f7;

		public static final int y1632 = 0x7f0806f8;

		public static final int y1633 = 0x7f0806f9;

		public static final int y1634 = 0x7f0806fa;

		public static final int y1635 = 0x7f0806fb;

		public static final int y1636 = 0x7f0806fc;

		public static final int y1637 = 0x7f0806fd;

		public static final int y1638 = 0x7f0806fe;

		public static final int y1639 = 0x7f0806ff;

		public static final int y164 = 0x7f080700;

		public static final int y1640 = 0x7f080701;

		public static final int y1641 = 0x7f080702;

		public static final int y1642 = 0x7f080703;

		public static final int y1643 = 0x7f080704;

		public static final int y1644 = 0x7f080705;

		public static final int y1645 = 0x7f080706;

		public static final int y1646 = 0x7f080707;

		public static final int y1647 = 0x7f080708;

		public static final int y1648 = 0x7f080709;

		public static final int y1649 = 0x7f08070a;

		public static final int y165 = 0x7f08070b;

		public static final int y1650 = 0x7f08070c;

		public static final int y1651 = 0x7f08070d;

		public static final int y1652 = 0x7f08070e;

		public static final int y1653 = 0x7f08070f;

		public static final int y1654 = 0x7f080710;

		public static final int y1655 = 0x7f080711;

		public static final int y1656 = 0x7f080712;

		public static final int y1657 = 0x7f080713;

		public static final int y1658 = 0x7f080714;

		public static final int y1659 = 0x7f080715;

		public static final int y166 = 0x7f080716;

		public static final int y1660 = 0x7f080717;

		public static final int y1661 = 0x7f080718;

		public static final int y1662 = 0x7f080719;

		public static final int y1663 = 0x7f08071a;

		public static final int y1664 = 0x7f08071b;

		public static final int y1665 = 0x7f08071c;

		public static final int y1666 = 0x7f08071d;

		public static final int y1667 = 0x7f08071e;

		public static final int y1668 = 0x7f08071f;

		public static final int y1669 = 0x7f080720;

		public static final int y167 = 0x7f080721;

		public static final int y1670 = 0x7f080722;

		public static final int y1671 = 0x7f080723;

		public static final int y1672 = 0x7f080724;

		public static final int y1673 = 0x7f080725;

		public static final int y1674 = 0x7f080726;

		public static final int y1675 = 0x7f080727;

		public static final int y1676 = 0x7f080728;

		public static final int y1677 = 0x7f080729;

		public static final int y1678 = 0x7f08072a;

		public static final int y1679 = 0x7f08072b;

		public static final int y168 = 0x7f08072c;

		public static final int y1680 = 0x7f08072d;

		public static final int y1681 = 0x7f08072e;

		public static final int y1682 = 0x7f08072f;

		public static final int y1683 = 0x7f080730;

		public static final int y1684 = 0x7f080731;

		public static final int y1685 = 0x7f080732;

		public static final int y1686 = 0x7f080733;

		public static final int y1687 = 0x7f080734;

		public static final int y1688 = 0x7f080735;

		public static final int y1689 = 0x7f080736;

		public static final int y169 = 0x7f080737;

		public static final int y1690 = 0x7f080738;

		public static final int y1691 = 0x7f080739;

		public static final int y1692 = 0x7f08073a;

		public static final int y1693 = 0x7f08073b;

		public static final int y1694 = 0x7f08073c;

		public static final int y1695 = 0x7f08073d;

		public static final int y1696 = 0x7f08073e;

		public static final int y1697 = 0x7f08073f;

		public static final int y1698 = 0x7f080740;

		public static final int y1699 = 0x7f080741;

		public static final int y17 = 0x7f080742;

		public static final int y170 = 0x7f080743;

		public static final int y1700 = 0x7f080744;

		public static final int y1701 = 0x7f080745;

		public static final int y1702 = 0x7f080746;

		public static final int y1703 = 0x7f080747;

		public static final int y1704 = 0x7f080748;

		public static final int y1705 = 0x7f080749;

		public static final int y1706 = 0x7f08074a;

		public static final int y1707 = 0x7f08074b;

		public static final int y1708 = 0x7f08074c;

		public static final int y1709 = 0x7f08074d;

		public static final int y171 = 0x7f08074e;

		public static final int y1710 = 0x7f08074f;

		public static final int y1711 = 0x7f080750;

		public static final int y1712 = 0x7f080751;

		public static final int y1713 = 0x7f080752;

		public static final int y1714 = 0x7f080753;

		public static final int y1715 = 0x7f080754;

		public static final int y1716 = 0x7f080755;

		public static final int y1717 = 0x7f080756;

		public static final int y1718 = 0x7f080757;

		public static final int y1719 = 0x7f080758;

		public static final int y172 = 0x7f080759;

		public static final int y1720 = 0x7f08075a;

		public static final int y1721 = 0x7f08075b;

		public static final int y1722 = 0x7f08075c;

		public static final int y1723 = 0x7f08075d;

		public static final int y1724 = 0x7f08075e;

		public static final int y1725 = 0x7f08075f;

		public static final int y1726 = 0x7f080760;

		public static final int y1727 = 0x7f080761;

		public static final int y1728 = 0x7f080762;

		public static final int y1729 = 0x7f080763;

		public static final int y173 = 0x7f080764;

		public static final int y1730 = 0x7f080765;

		public static final int y1731 = 0x7f080766;

		public static final int y1732 = 0x7f080767;

		public static final int y1733 = 0x7f080768;

		public static final int y1734 = 0x7f080769;

		public static final int y1735 = 0x7f08076a;

		public static final int y1736 = 0x7f08076b;

		public static final int y1737 = 0x7f08076c;

		public static final int y1738 = 0x7f08076d;

		public static final int y1739 = 0x7f08076e;

		public static final int y174 = 0x7f08076f;

		public static final int y1740 = 0x7f080770;

		public static final int y1741 = 0x7f080771;

		public static final int y1742 = 0x7f080772;

		public static final int y1743 = 0x7f080773;

		public static final int y1744 = 0x7f080774;

		public static final int y1745 = 0x7f080775;

		public static final int y1746 = 0x7f080776;

		public static final int y1747 = 0x7f080777;

		public static final int y1748 = 0x7f080778;

		public static final int y1749 = 0x7f080779;

		public static final int y175 = 0x7f08077a;

		public static final int y1750 = 0x7f08077b;

		public static final int y1751 = 0x7f08077c;

		public static final int y1752 = 0x7f08077d;

		public static final int y1753 = 0x7f08077e;

		public static final int y1754 = 0x7f08077f;

		public static final int y1755 = 0x7f080780;

		public static final int y1756 = 0x7f080781;

		public static final int y1757 = 0x7f080782;

		public static final int y1758 = 0x7f080783;

		public static final int y1759 = 0x7f080784;

		public static final int y176 = 0x7f080785;

		public static final int y1760 = 0x7f080786;

		public static final int y1761 = 0x7f080787;

		public static final int y1762 = 0x7f080788;

		public static final int y1763 = 0x7f080789;

		public static final int y1764 = 0x7f08078a;

		public static final int y1765 = 0x7f08078b;

		public static final int y1766 = 0x7f08078c;

		public static final int y1767 = 0x7f08078d;

		public static final int y1768 = 0x7f08078e;

		public static final int y1769 = 0x7f08078f;

		public static final int y177 = 0x7f080790;

		public static final int y1770 = 0x7f080791;

		public static final int y1771 = 0x7f080792;

		public static final int y1772 = 0x7f080793;

		public static final int y1773 = 0x7f080794;

		public static final int y1774 = 0x7f080795;

		public static final int y1775 = 0x7f080796;

		public static final int y1776 = 0x7f080797;

		public static final int y1777 = 0x7f080798;

		public static final int y1778 = 0x7f080799;

		public static final int y1779 = 0x7f08079a;

		public static final int y178 = 0x7f08079b;

		public static final int y1780 = 0x7f08079c;

		public static final int y1781 = 0x7f08079d;

		public static final int y1782 = 0x7f08079e;

		public static final int y1783 = 0x7f08079f;

		public static final int y1784 = 0x7f0807a0;

		public static final int y1785 = 0x7f0807a1;

		public static final int y1786 = 0x7f0807a2;

		public static final int y1787 = 0x7f0807a3;

		public static final int y1788 = 0x7f0807a4;

		public static final int y1789 = 0x7f0807a5;

		public static final int y179 = 0x7f0807a6;

		public static final int y1790 = 0x7f0807a7;

		public static final int y1791 = 0x7f0807a8;

		public static final int y1792 = 0x7f0807a9;

		public static final int y1793 = 0x7f0807aa;

		public static final int y1794 = 0x7f0807ab;

		public static final int y1795 = 0x7f0807ac;

		public static final int y1796 = 0x7f0807ad;

		public static final int y1797 = 0x7f0807ae;

		public static final int y1798 = 0x7f0807af;

		public static final int y1799 = 0x7f0807b0;

		public static final int y18 = 0x7f0807b1;

		public static final int y180 = 0x7f0807b2;

		public static final int y1800 = 0x7f0807b3;

		public static final int y1801 = 0x7f0807b4;

		public static final int y1802 = 0x7f0807b5;

		public static final int y1803 = 0x7f0807b6;

		public static final int y1804 = 0x7f0807b7;

		public static final int y1805 = 0x7f0807b8;

		public static final int y1806 = 0x7f0807b9;

		public static final int y1807 = 0x7f0807ba;

		public static final int y1808 = 0x7f0807bb;

		public static final int y1809 = 0x7f0807bc;

		public static final int y181 = 0x7f0807bd;

		public static final int y1810 = 0x7f0807be;

		public static final int y1811 = 0x7f0807bf;

		public static final int y1812 = 0x7f0807c0;

		public static final int y1813 = 0x7f0807c1;

		public static final int y1814 = 0x7f0807c2;

		public static final int y1815 = 0x7f0807c3;

		public static final int y1816 = 0x7f0807c4;

		public static final int y1817 = 0x7f0807c5;

		public static final int y1818 = 0x7f0807c6;

		public static final int y1819 = 0x7f0807c7;

		public static final int y182 = 0x7f0807c8;

		public static final int y1820 = 0x7f0807c9;

		public static final int y1821 = 0x7f0807ca;

		public static final int y1822 = 0x7f0807cb;

		public static final int y1823 = 0x7f0807cc;

		public static final int y1824 = 0x7f0807cd;

		public static final int y1825 = 0x7f0807ce;

		public static final int y1826 = 0x7f0807cf;

		public static final int y1827 = 0x7f0807d0;

		public static final int y1828 = 0x7f0807d1;

		public static final int y1829 = 0x7f0807d2;

		public static final int y183 = 0x7f0807d3;

		public static final int y1830 = 0x7f0807d4;

		public static final int y1831 = 0x7f0807d5;

		public static final int y1832 = 0x7f0807d6;

		public static final int y1833 = 0x7f0807d7;

		public static final int y1834 = 0x7f0807d8;

		public static final int y1835 = 0x7f0807d9;

		public static final int y1836 = 0x7f0807da;

		public static final int y1837 = 0x7f0807db;

		public static final int y1838 = 0x7f0807dc;

		public static final int y1839 = 0x7f0807dd;

		public static final int y184 = 0x7f0807de;

		public static final int y1840 = 0x7f0807df;

		public static final int y1841 = 0x7f0807e0;

		public static final int y1842 = 0x7f0807e1;

		public static final int y1843 = 0x7f0807e2;

		public static final int y1844 = 0x7f0807e3;

		public static final int y1845 = 0x7f0807e4;

		public static final int y1846 = 0x7f0807e5;

		public static final int y1847 = 0x7f0807e6;

		public static final int y1848 = 0x7f0807e7;

		public static final int y1849 = 0x7f0807e8;

		public static final int y185 = 0x7f0807e9;

		public static final int y1850 = 0x7f0807ea;

		public static final int y1851 = 0x7f0807eb;

		public static final int y1852 = 0x7f0807ec;

		public static final int y1853 = 0x7f0807ed;

		public static final int y1854 = 0x7f0807ee;

		public static final int y1855 = 0x7f0807ef;

		public static final int y1856 = 0x7f0807f0;

		public static final int y1857 = 0x7f0807f1;

		public static final int y1858 = 0x7f0807f2;

		public static final int y1859 = 0x7f0807f3;

		public static final int y186 = 0x7f0807f4;

		public static final int y1860 = 0x7f0807f5;

		public static final int y1861 = 0x7f0807f6;

		public static final int y1862 = 0x7f0807f7;

		public static final int y1863 = 0x7f0807f8;

		public static final int y1864 = 0x7f0807f9;

		public static final int y1865 = 0x7f0807fa;

		public static final int y1866 = 0x7f0807fb;

		public static final int y1867 = 0x7f0807fc;

		public static final int y1868 = 0x7f0807fd;

		public static final int y1869 = 0x7f0807fe;

		public static final int y187 = 0x7f0807ff;

		public static final int y1870 = 0x7f080800;

		public static final int y1871 = 0x7f080801;

		public static final int y1872 = 0x7f080802;

		public static final int y1873 = 0x7f080803;

		public static final int y1874 = 0x7f080804;

		public static final int y1875 = 0x7f080805;

		public static final int y1876 = 0x7f080806;

		public static final int y1877 = 0x7f080807;

		public static final int y1878 = 0x7f080808;

		public static final int y1879 = 0x7f080809;

		public static final int y188 = 0x7f08080a;

		public static final int y1880 = 0x7f08080b;

		public static final int y1881 = 0x7f08080c;

		public static final int y1882 = 0x7f08080d;

		public static final int y1883 = 0x7f08080e;

		public static final int y1884 = 0x7f08080f;

		public static final int y1885 = 0x7f080810;

		public static final int y1886 = 0x7f080811;

		public static final int y1887 = 0x7f080812;

		public static final int y1888 = 0x7f080813;

		public static final int y1889 = 0x7f080814;

		public static final int y189 = 0x7f080815;

		public static final int y1890 = 0x7f080816;

		public static final int y1891 = 0x7f080817;

		public static final int y1892 = 0x7f080818;

		public static final int y1893 = 0x7f080819;

		public static final int y1894 = 0x7f08081a;

		public static final int y1895 = 0x7f08081b;

		public static final int y1896 = 0x7f08081c;

		public static final int y1897 = 0x7f08081d;

		public static final int y1898 = 0x7f08081e;

		public static final int y1899 = 0x7f08081f;

		public static final int y19 = 0x7f080820;

		public static final int y190 = 0x7f080821;

		public static final int y1900 = 0x7f080822;

		public static final int y1901 = 0x7f080823;

		public static final int y1902 = 0x7f080824;

		public static final int y1903 = 0x7f080825;

		public static final int y1904 = 0x7f080826;

		public static final int y1905 = 0x7f080827;

		public static final int y1906 = 0x7f080828;

		public static final int y1907 = 0x7f080829;

		public static final int y1908 = 0x7f08082a;

		public static final int y1909 = 0x7f08082b;

		public static final int y191 = 0x7f08082c;

		public static final int y1910 = 0x7f08082d;

		public static final int y1911 = 0x7f08082e;

		public static final int y1912 = 0x7f08082f;

		public static final int y1913 = 0x7f080830;

		public static final int y1914 = 0x7f080831;

		public static final int y1915 = 0x7f080832;

		public static final int y1916 = 0x7f080833;

		public static final int y1917 = 0x7f080834;

		public static final int y1918 = 0x7f080835;

		public static final int y1919 = 0x7f080836;

		public static final int y192 = 0x7f080837;

		public static final int y1920 = 0x7f080838;

		public static final int y193 = 0x7f080839;

		public static final int y194 = 0x7f08083a;

		public static final int y195 = 0x7f08083b;

		public static final int y196 = 0x7f08083c;

		public static final int y197 = 0x7f08083d;

		public static final int y198 = 0x7f08083e;

		public static final int y199 = 0x7f08083f;

		public static final int y2 = 0x7f080840;

		public static final int y20 = 0x7f080841;

		public static final int y200 = 0x7f080842;

		public static final int y201 = 0x7f080843;

		public static final int y202 = 0x7f080844;

		public static final int y203 = 0x7f080845;

		public static final int y204 = 0x7f080846;

		public static final int y205 = 0x7f080847;

		public static final int y206 = 0x7f080848;

		public static final int y207 = 0x7f080849;

		public static final int y208 = 0x7f08084a;

		public static final int y209 = 0x7f08084b;

		public static final int y21 = 0x7f08084c;

		public static final int y210 = 0x7f08084d;

		public static final int y211 = 0x7f08084e;

		public static final int y212 = 0x7f08084f;

		public static final int y213 = 0x7f080850;

		public static final int y214 = 0x7f080851;

		public static final int y215 = 0x7f080852;

		public static final int y216 = 0x7f080853;

		public static final int y217 = 0x7f080854;

		public static final int y218 = 0x7f080855;

		public static final int y219 = 0x7f080856;

		public static final int y22 = 0x7f080857;

		public static final int y220 = 0x7f080858;

		public static final int y221 = 0x7f080859;

		public static final int y222 = 0x7f08085a;

		public static final int y223 = 0x7f08085b;

		public static final int y224 = 0x7f08085c;

		public static final int y225 = 0x7f08085d;

		public static final int y226 = 0x7f08085e;

		public static final int y227 = 0x7f08085f;

		public static final int y228 = 0x7f080860;

		public static final int y229 = 0x7f080861;

		public static final int y23 = 0x7f080862;

		public static final int y230 = 0x7f080863;

		public static final int y231 = 0x7f080864;

		public static final int y232 = 0x7f080865;

		public static final int y233 = 0x7f080866;

		public static final int y234 = 0x7f080867;

		public static final int y235 = 0x7f080868;

		public static final int y236 = 0x7f080869;

		public static final int y237 = 0x7f08086a;

		public static final int y238 = 0x7f08086b;

		public static final int y239 = 0x7f08086c;

		public static final int y24 = 0x7f08086d;

		public static final int y240 = 0x7f08086e;

		public static final int y241 = 0x7f08086f;

		public static final int y242 = 0x7f080870;

		public static final int y243 = 0x7f080871;

		public static final int y244 = 0x7f080872;

		public static final int y245 = 0x7f080873;

		public static final int y246 = 0x7f080874;

		public static final int y247 = 0x7f080875;

		public static final int y248 = 0x7f080876;

		public static final int y249 = 0x7f080877;

		public static final int y25 = 0x7f080878;

		public static final int y250 = 0x7f080879;

		public static final int y251 = 0x7f08087a;

		public static final int y252 = 0x7f08087b;

		public static final int y253 = 0x7f08087c;

		public static final int y254 = 0x7f08087d;

		public static final int y255 = 0x7f08087e;

		public static final int y256 = 0x7f08087f;

		public static final int y257 = 0x7f080880;

		public static final int y258 = 0x7f080881;

		public static final int y259 = 0x7f080882;

		public static final int y26 = 0x7f080883;

		public static final int y260 = 0x7f080884;

		public static final int y261 = 0x7f080885;
	}

}
